// Stand-in for androidx.databinding.DataBindingUtil (not served). Where the real library uses a generated
// mapper, this one finds <package>.databinding.<LayoutName>BindingImpl and hands its constructor the views
// whose ids its sViewsWithIds holds, in ascending id order.
package androidx.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.Arrays;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        // Inflates with no parent, so the root's own layout_width and layout_height are dropped,
        // unlike the library, which hands the layout id to Activity.setContentView and keeps them.
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return bind(root, activity.getResources().getResourceEntryName(layoutId));
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return bind(root, inflater.getContext().getResources().getResourceEntryName(layoutId));
    }

    /** The layout comes from the root's tag "layout/<name>_0", as generated layouts carry it. */
    public static <T extends ViewDataBinding> T bind(View root) {
        // Each call builds a new binding, unlike the library, which first returns the binding
        // already set on the view.
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout root: " + tag);
        }
        String name = (String) tag;
        return bind(root, name.substring("layout/".length(), name.lastIndexOf('_')));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, String layoutName) {
        StringBuilder cls = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        cls.append("BindingImpl");
        try {
            Class<?> impl = Class.forName(cls.toString());
            Constructor<?> ctor = impl.getConstructors()[0];
            Class<?>[] types = ctor.getParameterTypes();
            if (types.length == 3 && types[2] == int.class) {
                return (T) ctor.newInstance(null, root, 0);
            }
            SparseIntArray ids = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
            int[] sorted = new int[ids.size()];
            for (int i = 0; i < sorted.length; i++) {
                sorted[i] = ids.keyAt(i);
            }
            Arrays.sort(sorted);
            Object[] args = new Object[types.length];
            args[1] = root;
            for (int i = 0; i < sorted.length && i + 2 < args.length; i++) {
                args[i + 2] = root.findViewById(sorted[i]);
            }
            return (T) ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layoutName, e);
        }
    }
}
