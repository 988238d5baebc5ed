// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (no registry serves it),
// with the mapper from a layout to its binding, which the data-binding compiler normally generates as
// androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DataBindingUtil {

    private static final String BINDING_PACKAGE = "app.databinding.";

    /**
     * The layouts whose binding is not named after the layout (a layout names it with
     * {@code <data class="...">}); any other layout some_name is bound by SomeNameBindingImpl.
     */
    private static final Map<String, String> RENAMED_BINDINGS = Map.of(
            "activity_main", "MainLayoutBindingImpl",
            "activity_content", "BarLayoutBindingImpl",
            "activity_navigation_graph", "ToolbarHomeBinding",
            "activity_report_navigation_graph", "ServicesAppBarBinding",
            "item_camera", "CameraItemBindingImpl",
            "fragment_street_cameras_map", "StreetCamerasMapBindingImpl");

    private DataBindingUtil() {
    }

    /** The app sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Sets the activity's content to the layout and returns the binding of its views. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(null, content, 0, layoutId);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        // Where the library binds a layout that adds several root views as one binding over all of
        // them, this stub throws instead.
        if (added != 1) {
            throw new IllegalStateException("The layout " + parent.getResources().getResourceEntryName(layoutId)
                    + " added " + added + " views; a bound layout has one root view");
        }
        return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
    }

    /** Builds the layout's binding class on its root view; the binding finds its views itself. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        String layout = root.getResources().getResourceEntryName(layoutId);
        String className = RENAMED_BINDINGS.get(layout);
        // Where the library's generated mapper finds the binding by layout id, this stub derives a
        // class name: item_city_page gives app.databinding.ItemCityPageBindingImpl, and the empty
        // parts left by a doubled underscore are dropped.
        if (className == null) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.split("_")) {
                if (!part.isEmpty()) {
                    name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            className = name.append("BindingImpl").toString();
        }
        try {
            return (T) Class.forName(BINDING_PACKAGE + className)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, root);
        } catch (InvocationTargetException e) {
            // the binding's own failure (a missing or mistyped view), as it is
            throw e.getCause() instanceof RuntimeException
                    ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // The library's mapper gives null for a layout with no binding, but this stub throws.
            throw new IllegalArgumentException("No binding " + className + " for layout " + layout, e);
        }
    }
}
