/*
 * Checks that DeepLinks classifies and parses links in both the app-scheme form and the web form.
 * Both prefixes are built from string resources, so the tests follow the app's configured values.
 * getLinkType is run over a table of path and kind pairs. The id, uuid and path parsers are then
 * checked on the same prefixes, including an empty id and text after the id.
 */
package app.report;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.report.DeepLinks.LinkType;

/**
 * The app's links, in their app scheme and web forms as the app's settings name them: which kind
 * each is, and the id or uuid each names.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {

    /**
     * Both prefixes end in a separator, so each table path is appended directly after them.
     */
    private String scheme;
    private String web;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        scheme = context.getString(R.string.scheme_name) + "://";
        web = context.getString(R.string.hub_nca) + context.getString(R.string.path_preffix) + "/";
    }

    @Test
    public void eachKindOfLinkIsRecognisedInBothForms() {
        // Each row pairs a path with the name of the LinkType constant it must resolve to; valueOf
        // fails the test outright if a name no longer matches a constant.
        String[][] links = {
                {"articles/12", "ARTICLE"},
                {"services/5", "SERVICE"},
                {"services/uuid/report_risk", "SERVICE"},
                {"events/3", "EVENT"},
                {"youngoffers/2", "YOUNG_OFFER"},
                {"oldoffers/4", "OLD_OFFER"},
                {"notifications_contents/7", "ALERT"},
                {"signalements/9", "SIGNALEMENT"},
        };
        for (String[] link : links) {
            // The path is used as the assertion message, so a failure names the link that broke.
            assertEquals(link[0], LinkType.valueOf(link[1]), DeepLinks.getLinkType(scheme + link[0]));
            assertEquals(link[0], LinkType.valueOf(link[1]), DeepLinks.getLinkType(web + link[0]));
        }
        // access points and paths only have a web form
        assertEquals(LinkType.ACCESS_POINT, DeepLinks.getLinkType(web + "ap/1"));
        assertEquals(LinkType.CUSTOM, DeepLinks.getLinkType(scheme + "ap/1"));
        assertEquals(LinkType.PATH, DeepLinks.getLinkType(web + "?path=web%2Frendez-vous"));
    }

    @Test
    public void pathLinksWinOverTheLinksTheyCarryAndOthersAreCustom() {
        // A path link that carries an article link inside it is still classified as PATH, not by
        // the link it carries.
        assertEquals(LinkType.PATH, DeepLinks.getLinkType(web + "?path=" + web + "articles/3"));
        assertEquals(LinkType.CUSTOM, DeepLinks.getLinkType(scheme));
        assertEquals(LinkType.CUSTOM, DeepLinks.getLinkType(scheme + "weather/1"));
        assertEquals(LinkType.CUSTOM, DeepLinks.getLinkType("https://www.example.org/articles/12"));
    }

    @Test
    public void theIdsLinksNameAreReadFromBothForms() {
        assertEquals(Integer.valueOf(12), DeepLinks.parseArticleId(scheme + "articles/12"));
        assertEquals(Integer.valueOf(12), DeepLinks.parseArticleId(web + "articles/12"));
        assertEquals(Integer.valueOf(5), DeepLinks.parseServiceId(web + "services/5"));
        assertEquals("report_risk", DeepLinks.extractServiceUuid(scheme + "services/uuid/report_risk"));
        assertEquals("report_risk", DeepLinks.extractServiceUuid(web + "services/uuid/report_risk"));
        assertEquals(Integer.valueOf(1), DeepLinks.parseAccessPointId(web + "ap/1"));
        // The percent-encoded path is decoded and appended to the web prefix, so web%2Frendez-vous
        // becomes web/rendez-vous after it.
        assertEquals(web + "web/rendez-vous", DeepLinks.decodeDeepLinkPath(web + "?path=web%2Frendez-vous"));
        // a link that ends with its prefix names no id
        assertEquals(null, DeepLinks.parseEventId(web + "events/"));
        // a web link may go on after its id, as a browser writes it
        assertEquals(Integer.valueOf(12), DeepLinks.parseEventId(web + "events/12/?from=mail"));
    }
}
