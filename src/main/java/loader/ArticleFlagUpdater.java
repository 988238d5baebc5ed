/*
 * Task that passes a category id and a selected flag to setCategorySelected on the manager for the
 * given kind: OldCategoryManager for old, VelleLioManager for young. It returns null, the only
 * value Void allows.
 */
package loader;

import app.base.BaseTask;
import data.vellelio.VelleLioManager;
import domain.Offer.OfferType;
import oldcategory.OldCategoryManager;

public class ArticleFlagUpdater extends BaseTask<Void> {

    private Integer id;
    private boolean flag;
    private OfferType kind;

    public ArticleFlagUpdater(Integer id, boolean flag, OfferType kind){
        this.id = id;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Void execute() {

        switch (kind) {
            case old:
                OldCategoryManager.getInstance().setCategorySelected(id, flag);
                break;
            case young:
                VelleLioManager.getInstance().setCategorySelected(id, flag);
                break;
        }

        return null;
    }
}
