/*
 * Pins numeric resource ids. The first test compares each hard-coded id constant in several holder
 * classes with the R value it must equal. For AttrIds and BoolIds it does so by reflection over
 * every int constant, and also checks how many were compared. The second test resolves pinned ids
 * through Resources and a LayoutInflater, showing they name the right string, attribute and layout
 * at run time.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import com.joanzapata.iconify.widget.IconTextView;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource ids the code holds as numbers (res/values/public.xml) are the ones the resource table gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourceIdsTest {

    @Test
    public void numericIdsMatchTheGeneratedOnes() throws Exception {
        assertEquals(R.layout.fragment_weather, ResourceIds.layoutThemeCell);
        assertEquals(R.layout.fragment_uv_index, ResourceIds.layoutItemDetail);
        assertEquals(R.layout.empty_view, app.res2.LayoutIds.primaryId);
        assertEquals(R.layout.loading_view, app.res2.LayoutIds.secondaryId);
        assertEquals(R.layout.view_list_item, ui.LayoutIds.itemLayoutId);
        assertEquals(R.string.generic_error, app.res2.StringIds.genericError);
        assertEquals(R.string.no_network, app.res2.StringIds.noNetwork);
        assertEquals(R.string.server_error, app.res2.StringIds.serverError);
        assertEquals(R.string.server_unavailable, app.res2.StringIds.serverUnavailable);
        assertEquals(R.id.ivDisclosure, app.resources.ResourceIds.pageTitleId);
        assertEquals(R.id.ivIcon, app.resources.ResourceIds.pageBodyId);
        assertEquals(R.id.tvTitle, app.resources.ResourceIds.pageImageId);
        assertEquals(R.attr.popupMenuStyle, app.resources2.ResourceIdsOne.resourceId);
        // sameAsR returns how many int constants it compared, so 280 and 3 are the sizes AttrIds
        // and BoolIds must have; a constant added to or dropped from either holder changes the
        // count and fails here.
        assertEquals(280, sameAsR(resources.AttrIds.class, R.attr.class));
        assertEquals(3, sameAsR(resources.BoolIds.class, R.bool.class));
    }

    @Test
    public void pinnedIdsResolveAtRunTime() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Erreur du serveur, veuillez réessayer plus tard", res.getString(app.res2.StringIds.serverError));
        // getResourceEntryName maps the id back to its entry name, so an id that pointed elsewhere
        // would name a different attribute.
        assertEquals("popupMenuStyle", res.getResourceEntryName(resources.AttrIds.popupMenuStyle));
        View state = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(app.res2.LayoutIds.primaryId, null, false);
        // The layout is inflated without a parent and its children are checked by type, so the
        // pinned id must lead to the layout that holds these views.
        assertTrue(state.findViewById(R.id.emptyIcon) instanceof IconTextView);
        assertTrue(state.findViewById(R.id.footerButton) instanceof Button);
    }

    /** Compares each constant of holder with the R field of the same name; returns how many it compared. */
    private static int sameAsR(Class<?> holder, Class<?> r) throws Exception {
        int count = 0;
        for (Field f : holder.getDeclaredFields()) {
            // Only static int fields are compared; any other field reflection returns is skipped
            // and not counted.
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                // r.getField needs a public R field of the same name, so a holder constant without
                // one throws NoSuchFieldException rather than failing the assertion; the field's
                // name is the failure message.
                assertEquals(f.getName(), r.getField(f.getName()).getInt(null), f.getInt(null));
                count++;
            }
        }
        return count;
    }
}
