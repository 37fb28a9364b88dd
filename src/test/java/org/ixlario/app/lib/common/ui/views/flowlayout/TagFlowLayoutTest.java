/*
 * Drives TagFlowLayout by clicking its child views and checks three views of the selection at
 * once. These are the layout's getSelectedList, the adapter's own set as kept by its
 * onSelected/unSelected callbacks, and the sequence of sets handed to the select listener. The
 * adapter is attached before its preset selection is given, and the listener only after that, so
 * told records only changes caused by taps.
 */
package org.ixlario.app.lib.common.ui.views.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagFlowLayoutTest {

    /**
     * Stub adapter that builds one TextView per string and mirrors the layout's selection
     * callbacks into selectedViews. After each step that set should equal the layout's selection.
     */
    private static class Adapter extends TagAdapter<String> {
        final Set<Integer> selectedViews = new HashSet<>();
        private final Context context;

        Adapter(Context context, List<String> datas) {
            super(datas);
            this.context = context;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // A new view is created on each call, so each position gets its own child.
            TextView tv = new TextView(context);
            tv.setText(s);
            return tv;
        }

        @Override
        public void onSelected(int position, View view) {
            selectedViews.add(position);
        }

        @Override
        public void unSelected(int position, View view) {
            // Set has no remove(int), so position is boxed and removed by value, not by index.
            selectedViews.remove(position);
        }
    }

    // A multi-choice check item: the preset answers show as selected, taps toggle, a full
    // selection refuses more, and the listener gets every change in option order.
    @Test
    public void selectionFollowsTapsUpToTheMaxCount() {
        Context context = RuntimeEnvironment.getApplication();
        TagFlowLayout layout = new TagFlowLayout(context);
        Adapter adapter = new Adapter(context, Arrays.asList("正常", "渗漏", "锈蚀", "松动"));
        List<Set<Integer>> told = new ArrayList<>();
        layout.setAdapter(adapter);
        // Position 2 is preset after setAdapter; the asserts below show it reaches both the layout
        // and the adapter's onSelected.
        adapter.setSelectedList(new HashSet<>(Collections.singletonList(2)));
        layout.setOnSelectListener(told::add);
        // The limit of 2 is set while one tag is already selected, leaving room for exactly one
        // more.
        layout.setMaxSelectCount(2);

        // One child per data item: four strings give four children.
        assertEquals(4, layout.getChildCount());
        assertEquals(new HashSet<>(Collections.singletonList(2)), layout.getSelectedList());
        assertEquals(new HashSet<>(Collections.singletonList(2)), adapter.selectedViews);
        assertTrue(told.isEmpty());

        // With {2} selected and a limit of 2, tapping 0 is accepted. The listener's first set is
        // {0,2}; set equality compares members only.
        layout.getChildAt(0).performClick();
        assertEquals(new TreeSet<>(Arrays.asList(0, 2)), told.get(0));
        assertEquals(new HashSet<>(Arrays.asList(0, 2)), adapter.selectedViews);

        // Full: a third tag is refused and nobody is told.
        layout.getChildAt(3).performClick();
        // Still one notification: the refused tap produced no listener call.
        assertEquals(1, told.size());
        assertEquals(new HashSet<>(Arrays.asList(0, 2)), layout.getSelectedList());

        // Unselecting one makes room again.
        layout.getChildAt(2).performClick();
        // Tapping the selected 2 deselects it, so the second notification is {0} and the count
        // drops to 1 below the limit.
        assertEquals(new TreeSet<>(Collections.singletonList(0)), told.get(1));
        layout.getChildAt(3).performClick();
        // Now 3 fits, giving {0,3}. The adapter's set shows unSelected(2) and onSelected(3) both
        // arrived.
        assertEquals(new TreeSet<>(Arrays.asList(0, 3)), told.get(2));
        assertEquals(new HashSet<>(Arrays.asList(0, 3)), adapter.selectedViews);
    }

    // With a single choice a tap moves the selection.
    @Test
    public void singleChoiceMovesTheSelection() {
        Context context = RuntimeEnvironment.getApplication();
        TagFlowLayout layout = new TagFlowLayout(context);
        Adapter adapter = new Adapter(context, Arrays.asList("是", "否"));
        List<Set<Integer>> told = new ArrayList<>();
        layout.setAdapter(adapter);
        // With a limit of 1, a tap on another tag replaces the selection instead of being refused
        // as in the multi-choice test.
        layout.setMaxSelectCount(1);
        layout.setOnSelectListener(told::add);

        layout.getChildAt(0).performClick();
        layout.getChildAt(1).performClick();
        // The first tap gave {0}; the second gives {1}, and the adapter holds only 1, so 0 was
        // unselected on the way.
        assertEquals(new TreeSet<>(Collections.singletonList(1)), told.get(1));
        assertEquals(new HashSet<>(Collections.singletonList(1)), adapter.selectedViews);
    }
}
