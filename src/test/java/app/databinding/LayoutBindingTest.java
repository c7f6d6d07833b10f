package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.DataBinderMapperImpl;
import com.garvefen.haiku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /** Inflates every layout the app mapper registers; each must give its binding with every view set. */
    @Test
    public void everyRegisteredLayoutBindsItsViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapperImpl();
        StringBuilder failures = new StringBuilder();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            String name = layout.getName();
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            layouts++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                if (binding == null || binding != DataBindingUtil.getBinding(binding.getRoot())) {
                    failures.append(name).append(": no binding\n");
                    continue;
                }
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        field.setAccessible(true);
                        if ((View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType()))
                                && field.get(binding) == null) {
                            failures.append(name).append(": ").append(field.getName()).append(" not bound\n");
                        }
                    }
                }
            } catch (RuntimeException e) {
                failures.append(name).append(": ").append(e).append('\n');
            }
        }
        assertEquals("", failures.toString());
        assertEquals(183, layouts);
    }

    /** The card content's title, subtitle and footer fields hold the views of those ids. */
    @Test
    public void cardContentTextsBindTheirOwnViews() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        MainContentBinding card = DataBindingUtil.inflate(inflater, R.layout.fragment_migration_info_page4, null, false);
        assertEquals(R.id.title_text, card.titleText.getId());
        assertEquals(R.id.subtitle_text, card.subtitleText.getId());
        assertEquals(R.id.footer_text, card.footerText.getId());
    }
}
