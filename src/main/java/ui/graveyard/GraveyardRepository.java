/*
 * Holds the fixed list of graves shown on the graveyard map and list, built once in memory. The
 * first getInstance call creates it and uses that call's context to load each grave's description
 * from string resources. Later calls return the same object and ignore their context. getGraves
 * hands out the one list that both the list adapter and the map cluster renderer read.
 */
package ui.graveyard;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.obnolor.metropolitain.R;

public class GraveyardRepository {

    /**
     * Created in getInstance and never reset in this class.
     */
    private static GraveyardRepository instance;
    /**
     * The live list that getGraves returns. Adding or removing items changes the total that
     * ClusterRenderer compares cluster sizes against.
     */
    private ArrayList<GraveyardItem> graves = new ArrayList<>();

    /**
     * The context is used only inside the constructor and never stored, so the context of any call
     * after the first has no effect.
     */
    public static GraveyardRepository getInstance(Context context){

        if (instance == null) {
            instance = new GraveyardRepository(context);

        }
        return instance;
    }

    /**
     * Adds 31 graves with ids 1 to 31 in order, so the list's size is 31 and the grave with id n
     * sits at index n − 1. Each item gets an id, a display title, a description from a string
     * resource, and a map position.
     */
    private GraveyardRepository(Context context) {

        // The title is a fixed string and stays the same in every locale, while the description is
        // read from the context's resources.
        graves.add(new GraveyardItem(1, "Gaston LEROUX",
                context.getString(R.string.gaston_leroux),
                new LatLng(43.698465, 7.279975)));

        // Ids are written by hand, so a new grave needs the next id after the last one to keep the
        // index rule.
        graves.add(new GraveyardItem(2, "Clément ROASSAL",
                context.getString(R.string.clement_roassal),
                new LatLng(43.698500, 7.279980)));

        graves.add(new GraveyardItem(3, "Félix DE CONSTANTIN DE CHATEAUNEUF",
                context.getString(R.string.felix_de_constantin_de_chateauneuf),
                new LatLng(43.698575, 7.280050)));

        graves.add(new GraveyardItem(4, "Ménica RONDELLY",
                context.getString(R.string.menica_rondelly),
                new LatLng(43.698614, 7.280080)));

        graves.add(new GraveyardItem(5, "Georges LAUTNER",
                context.getString(R.string.georges_lautner),
                new LatLng(43.698603, 7.280280)));

        graves.add(new GraveyardItem(6, "Benoit BUNICO",
                context.getString(R.string.benoit_bunico),
                new LatLng(43.698597, 7.280410)));

        graves.add(new GraveyardItem(7, "Rosa GARIBALDI",
                context.getString(R.string.rosa_garibaldi),
                new LatLng(43.698513, 7.280670)));

        graves.add(new GraveyardItem(8, "Joseph-Rosalinde RANCHER",
                context.getString(R.string.joseph_rosalinde_rancher),
                new LatLng(43.698522, 7.280715)));

        graves.add(new GraveyardItem(9, "César ROSSETTI",
                context.getString(R.string.cesar_rossetti),
                new LatLng(43.698456, 7.280832)));

        graves.add(new GraveyardItem(10, "Honoré SAUVAN",
                context.getString(R.string.honore_sauvan),
                new LatLng(43.698355, 7.280920)));

        graves.add(new GraveyardItem(11, "François GROSSO",
                context.getString(R.string.francois_grosso),
                new LatLng(43.698135, 7.281015)));

        graves.add(new GraveyardItem(12, "Constantin BERGONDI",
                context.getString(R.string.constantin_bergondi),
                new LatLng(43.697917, 7.280895)));

        graves.add(new GraveyardItem(13, "Alexandre HERZEN",
                context.getString(R.string.alexandre_herzen),
                new LatLng(43.697827, 7.2811682)));

        graves.add(new GraveyardItem(14, "Marguerite MATISSE",
                context.getString(R.string.marguerite_matisse),
                new LatLng(43.697547, 7.281160)));

        graves.add(new GraveyardItem(15, "Joseph BAVASTRO",
                context.getString(R.string.joseph_bavastro),
                new LatLng(43.697550, 7.280960)));

        graves.add(new GraveyardItem(16, "Edouard GRINDA",
                context.getString(R.string.edouard_grinda),
                new LatLng(43.697559, 7.280875)));

        graves.add(new GraveyardItem(17, "Alfred BORRIGLIONE",
                context.getString(R.string.alfred_borriglione),
                new LatLng(43.697702, 7.280795)));

        graves.add(new GraveyardItem(18, "Léon GAMBETTA",
                context.getString(R.string.leon_gambetta),
                new LatLng(43.697742, 7.280685)));

        graves.add(new GraveyardItem(19, "Emil JELLINEK-MERCEDES",
                context.getString(R.string.emil_jellinek_mercedes),
                new LatLng(43.697702, 7.280548)));

        graves.add(new GraveyardItem(20, "Flaminius RAIBERTI",
                context.getString(R.string.flaminius_raiberti),
                new LatLng(43.697800, 7.280518)));

        graves.add(new GraveyardItem(21, "Hippolyte DEFLY",
                context.getString(R.string.hippolyte_defly),
                new LatLng(43.697865, 7.280396)));

        graves.add(new GraveyardItem(22, "Edouard CORNIGLION-MOLINIER",
                context.getString(R.string.edouard_corniglion_molinier),
                new LatLng(43.697913, 7.280339)));

        graves.add(new GraveyardItem(23, "Jouan NICOLA",
                context.getString(R.string.jouan_nicola),
                new LatLng(43.697877, 7.280280)));

        graves.add(new GraveyardItem(24, "Charles GARACCI",
                context.getString(R.string.charles_garacci),
                new LatLng(43.697557, 7.280265)));

        graves.add(new GraveyardItem(25, "Jules FEBVRE",
                context.getString(R.string.jules_febvre),
                new LatLng(43.697658, 7.280100)));

        graves.add(new GraveyardItem(26, "Famille LENVAL",
                context.getString(R.string.famille_lenval),
                new LatLng(43.698118, 7.280145)));

        graves.add(new GraveyardItem(27, "Antoine RISSO",
                context.getString(R.string.antoine_risso),
                new LatLng(43.698240, 7.280219)));

        graves.add(new GraveyardItem(28, "Agathe SASSERNO",
                context.getString(R.string.agathe_sesserno),
                new LatLng(43.698228, 7.280592)));

        graves.add(new GraveyardItem(29, "Cénotaphe de l'OPERA",
                context.getString(R.string.cenotaphe_de_l_opera),
                new LatLng(43.698403, 7.280349)));

        graves.add(new GraveyardItem(30, "Ilhami HUSSEN-PACHA",
                context.getString(R.string.ilhami_hussein_pacha),
                new LatLng(43.698314, 7.280290)));

        // This last entry, id 31, brings the list to the size that shouldRenderAsCluster compares
        // against.
        graves.add(new GraveyardItem(31, "Anita GARIBALDI",
                context.getString(R.string.anita_garibaldi),
                new LatLng(43.698274, 7.279964)));


    }

    /**
     * Returns the field itself, so all callers share the one list and any change they make to it.
     */
    public ArrayList<GraveyardItem> getGraves() {
        return graves;
    }
}
