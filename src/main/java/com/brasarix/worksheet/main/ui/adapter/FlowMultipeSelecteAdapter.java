/*
 * Shows a list of strings as tags in a FlowLayout, with one inflated TextView per string. When the
 * TagAdapter base reports a tag selected, it gets a filled background and white text. When it
 * reports a tag unselected, the tag goes back to the plain background and black text.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brasarix.worksheet.main.R;

import java.util.List;

import org.ixlario.app.lib.common.ui.views.flowlayout.FlowLayout;
import org.ixlario.app.lib.common.ui.views.flowlayout.TagAdapter;

public class FlowMultipeSelecteAdapter extends TagAdapter<String>  {

    private Context context;
    public FlowMultipeSelecteAdapter(Context context,List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The layout root must be a TextView, because this cast and the casts in both selection
        // callbacks rely on it.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.main_layout_item_multiple_selecte,parent,false);
        tv.setText(s);
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        // The base handling runs first, and then the selected style is applied to that same view.
        super.onSelected(position, view);
        view.setBackground(context.getResources().getDrawable(R.drawable.main_mutlipe_selected_bg));
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.white));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        view.setBackground(context.getResources().getDrawable(R.drawable.main_mutlipe_no_selecte_bg));
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.main_text_black));
    }
}
