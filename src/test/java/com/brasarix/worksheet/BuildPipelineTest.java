package com.brasarix.worksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;


import org.ixlario.app.library.base.databinding.LayoutStatusManagerErrorBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {

    // aapt's resources and the app's generated binding class meet: the layout inflates and the
    // binding finds its views by the generated ids.
    @Test
    public void layoutInflatesThroughItsBindingClass() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutStatusManagerErrorBinding binding =
                LayoutStatusManagerErrorBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.btnError);
        assertEquals(org.ixlario.app.library.base.R.id.btn_error, binding.btnError.getId());
        assertEquals("重试", binding.btnError.getText().toString());
    }
}
