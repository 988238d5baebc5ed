/*
 * Shared base for the environments, reading every address from app string resources through the
 * current NCAApp instance on each call. Subclasses supply only isTest and the environment name.
 */
package environment;

import android.net.Uri;

import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

public abstract class DefaultEnvironment extends Environment2 {

    @Override
    public String getEndPoint() {
        return NCAApp.getCurrentInstance().getApplicationContext().getString(R.string.end_point);
    }

    @Override
    public String getBaseUrl() {
        // The base URL is the hub_nca string followed directly by path_preffix, with no separator
        // added.
        return NCAApp.getCurrentInstance().getApplicationContext().getString(R.string.hub_nca) + NCAApp.getCurrentInstance().getApplicationContext().getString(R.string.path_preffix);
    }

    @Override
    public String getShareUrl() {
        return NCAApp.getCurrentInstance().getApplicationContext().getString(R.string.share_url);
    }

    @Override
    public String getDomain() {
        // Only the encoded authority of hub_nca is returned, for example host:port when the hub
        // value carries a port.
        return Uri.parse(NCAApp.getCurrentInstance().getApplicationContext().getString(R.string.hub_nca)).getEncodedAuthority();
    }
}
