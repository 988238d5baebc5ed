/*
 * Converts web page script descriptors from the service into stored WebPageContent and stored ones
 * back into ScriptModel, loading and saving through ScriptRepository. Both directions copy id and
 * url, and copy the after-content script, before-content script and CSS rules only when they are
 * non-null and non-empty. A null input gives null in either direction.
 */
package app.content;

import app.database.ScriptRepository;
import app.page.PageDescriptor;
import model2.WebPageContent;
import script.ScriptModel;

public class ContentScriptMapper {

    /**
     * The single shared mapper, created on the first call to getInstance.
     */
    private static ContentScriptMapper instance;

    public static synchronized ContentScriptMapper getInstance() {

        if (instance == null) {
            instance = new ContentScriptMapper();
        }

        return instance;

    }

    /**
     * A null from the repository for this page id passes through toScriptModel and comes back as
     * null.
     */
    public ScriptModel loadScript(Integer pageId) {
        return toScriptModel(ScriptRepository.getInstance().getWebPageById(pageId));
    }

    public WebPageContent toScriptEntity(PageDescriptor script) {

        if (script != null) {

            WebPageContent newScript = new WebPageContent();
            newScript.setId(script.getId());
            newScript.setUrl(script.getUrl());

            // An empty string is treated like null and is not copied, so the target field keeps
            // its default.
            if (script.getAfterContentScript() != null && !script.getAfterContentScript().isEmpty()) {
                newScript.setAfter_content_script(script.getAfterContentScript());
            }

            if (script.getBeforeContentScript() != null && !script.getBeforeContentScript().isEmpty()) {
                newScript.setBefore_content_script(script.getBeforeContentScript());
            }

            if (script.getCssRules() != null && !script.getCssRules().isEmpty()) {
                newScript.setCss_rules(script.getCssRules());
            }

            return newScript;

        }

        return null;

    }

    public ScriptModel toScriptModel(WebPageContent script) {

        if (script != null) {

            ScriptModel newScript = new ScriptModel();
            newScript.setId(script.getId());
            newScript.setUrl(script.getUrl());

            // The same non-empty rule applies going back, so an empty stored script never reaches
            // the model.
            if (script.getAfter_content_script() != null && !script.getAfter_content_script().isEmpty()) {
                newScript.setAfterContentScript(script.getAfter_content_script());
            }

            if (script.getBefore_content_script() != null && !script.getBefore_content_script().isEmpty()) {
                newScript.setBeforeContentScript(script.getBefore_content_script());
            }

            if (script.getCss_rules() != null && !script.getCss_rules().isEmpty()) {
                newScript.setCssRules(script.getCss_rules());
            }

            return newScript;

        }

        return null;

    }

    /**
     * Converts the descriptor and stores it; a null descriptor reaches the repository as a null
     * entity.
     */
    public WebPageContent saveScript(PageDescriptor script) {

        WebPageContent entity = toScriptEntity(script);

        return ScriptRepository.getInstance().save(entity);

    }

}
