/*
 * Mirrors the server's emergency phone numbers into CategoryStore and serves them as
 * EmergencyPhoneItem objects. saveEmergencyPhones takes an EmergencyPhonesSync and inserts unknown
 * phones, overwrites the fields of known ones, and deletes listed ids. It then stores an
 * EmergencyIndex with the new version. Reads go through a list cached in the singleton; the sync
 * path does not refresh it, and only loadEmergencyPhones(true) rebuilds it.
 */
package app.content;

import app.database.CategoryStore;
import app.emergency.EmergencyPhonesSync;
import emergency.EmergencyIndex;
import emergency.EmergencyPhone;
import phonelist.EmergencyPhoneItem;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class EmergencyPhoneManager {

    private static EmergencyPhoneManager instance;
    /**
     * Built on the first read and returned by reference to every caller.
     */
    private List<EmergencyPhoneItem> cachedPhones;

    public static synchronized EmergencyPhoneManager getInstance() {
        if (instance == null) {
            instance = new EmergencyPhoneManager();
        }
        return instance;
    }

    public void removeEmergencyPhone(Integer id) {
        if (id != null) {
            EmergencyPhone phone = CategoryStore.getInstance()
                .findCategory(id, false);
            CategoryStore.getInstance()
                .delete(phone, false);
        }
    }

    public synchronized List<EmergencyPhoneItem> getEmergencyPhones() {
        return loadEmergencyPhones(false);
    }

    /**
     * Synchronized like getEmergencyPhones, so checking and assigning the cache happen under one
     * lock. Each item carries the id, name, number, both image paths and the order value.
     */
    public synchronized List<EmergencyPhoneItem> loadEmergencyPhones(boolean forceRefresh) {
        if (cachedPhones != null && !forceRefresh) {
            return cachedPhones;
        }
        List<EmergencyPhoneItem> phones = new ArrayList<>();
        for (EmergencyPhone phone : CategoryStore.getInstance()
            .getAllCategories()) {
            phones.add(new EmergencyPhoneItem(phone.getId(), phone.getName(), phone.getPhone(), phone.getOriginal_image(), phone.getThumb_image(), phone.getOrder()));
        }
        cachedPhones = phones;
        return phones;
    }

    /**
     * Converts the sync model app.emergency.EmergencyPhone into the stored entity that has the
     * same simple name.
     */
    public EmergencyPhone toEmergencyPhoneEntity(app.emergency.EmergencyPhone item) {
        EmergencyPhone entity = new EmergencyPhone();
        entity.setId(item.getId());
        entity.setName(item.getName());
        entity.setPhone(item.getPhone());
        entity.setOriginal_image(item.getOriginalImage());
        entity.setThumb_image(item.getThumbImage());
        entity.setOrder(item.getOrder());
        return entity;
    }

    public EmergencyIndex toEmergencyPhoneRealm(EmergencyPhonesSync sync) {
        // version
        EmergencyIndex emergencyList = new EmergencyIndex();
        emergencyList.setLast_version(sync.getLastVersion());
        // emergency phones to add
        if (sync.getEmergencyPhones() != null && sync.getEmergencyPhones()
            .size() > 0) {
            emergencyList.setEmergencyphones(new RealmList<>());
            // save
            EmergencyPhoneManager manager = EmergencyPhoneManager.getInstance();

            for (app.emergency.EmergencyPhone emergencyPhone : sync.getEmergencyPhones()) {
                EmergencyPhone item = CategoryStore.getInstance()
                    .getCategoryById(emergencyPhone.getId());
                // A phone already in the store is updated field by field and saved, but it is not
                // added to the index list, which holds only new phones.
                if (item == null) {
                    emergencyList.getEmergencyphones()
                        .add(manager.saveEmergencyPhone(emergencyPhone));
                    continue;
                }
                item.setName(emergencyPhone.getName());
                item.setPhone(emergencyPhone.getPhone());
                item.setOriginal_image(emergencyPhone.getOriginalImage());
                item.setThumb_image(emergencyPhone.getThumbImage());
                item.setOrder(emergencyPhone.getOrder());
                CategoryStore.getInstance()
                    .save(item);
            }
        }
        // emergencyphones to delete
        for (Integer id : sync.getDeletedEmergencyPhones()) {
            // Runs after the add/update pass, so an id listed in both ends up deleted.
            getInstance().removeEmergencyPhone(id);
        }
        return emergencyList;
    }

    /**
     * Null while the store holds no EmergencyIndex.
     */
    public Long getLastVersion() {
        EmergencyIndex indexEntity = CategoryStore.getInstance()
            .getLatestVersion();
        if (indexEntity != null) {
            return indexEntity.getLast_version();
        }
        return null;
    }

    public EmergencyPhone saveEmergencyPhone(app.emergency.EmergencyPhone item) {
        return CategoryStore.getInstance()
            .save(toEmergencyPhoneEntity(item));
    }

    public EmergencyIndex saveEmergencyPhones(EmergencyPhonesSync items) {
        // Individual phones are written inside toEmergencyPhoneRealm before the index carrying the
        // version is saved.
        return CategoryStore.getInstance()
            .save(toEmergencyPhoneRealm(items));
    }
}
