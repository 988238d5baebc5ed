/*
 * Converts report API objects into the disorder models, with null input mapped to null in each
 * converter. It also keeps one SearchHistoryItem in memory, set and read through setUser and
 * getUser on the shared instance.
 */
package app.content;

import app.disorder.model.DisorderDetail;
import app.disorder.model.SearchHistoryItem;
import report.DisorderDetails;
import report.ReportResult;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    private static UserManager ourInstance = null;
    private SearchHistoryItem user;

    public static synchronized UserManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new UserManager();
        }
        return ourInstance;
    }

    /**
     * Copies the id, label, description, nice-only flag, destination phone and treatment-duration
     * message one to one.
     */
    public DisorderDetail toAccount(DisorderDetails entity) {
        DisorderDetail account = null;
        if (entity != null) {
            account = new DisorderDetail();
            account.setRnDesordreId(entity.getDisorderId());
            account.setRnDesordreLibelle(entity.getDisorderLabel());
            account.setDescription(entity.getDescription());
            account.setNiceOnly(entity.getNiceOnly());
            account.setDestinationPhone(entity.getDestinationPhone());
            account.setTreatmentDurationMessage(entity.getTreatmentDurationMessage());
        }
        return account;
    }

    /**
     * A null list gives null. A null element inside the list becomes a null entry in the result,
     * in the same position.
     */
    public List<DisorderDetail> toAccounts(List<DisorderDetails> entity) {
        List<DisorderDetail> list = null;
        if (entity != null) {
            list = new ArrayList<>();
            for (DisorderDetails detail2 : entity) {
                list.add(toAccount(detail2));
            }
        }
        return list;
    }

    public SearchHistoryItem getUser() {
        return user;
    }

    /**
     * Maps the report's message to the title, its value to the id, and its image to the subtitle.
     */
    public SearchHistoryItem toUser(ReportResult entity) {
        SearchHistoryItem item = null;
        if (entity != null) {
            item = new SearchHistoryItem();
            item.setTitle(entity.getMessage());
            item.setId(entity.getValue());
            item.setSubtitle(entity.getImg());
        }
        return item;
    }

    public void setUser(SearchHistoryItem user) {
        this.user = user;
    }
}
