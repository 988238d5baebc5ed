/*
 * Sends a badge-update Intent as one broadcast per receiver that the package manager resolves for
 * it, each limited to that receiver's package. On Android O and above, sendBadge first tries a
 * copy carrying the fixed badge action and falls back to the Intent as given.
 */
package app.badge2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class BadgeBroadcasts {

    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager(); //获取包管理器
        List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent, 0);
        // A null result from the package manager becomes an empty list, so callers only need to
        // test size().
        return resolveInfos == null ? Collections.<ResolveInfo>emptyList() : resolveInfos;
    }

    public static void sendBadge(Context context, Intent intent) throws ShortcutBadgeException {
        boolean success = false;  //是否成功
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent oreo_intent = new Intent(intent);  //先尝试用 Action 的方式发送广播
            oreo_intent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                broadcastToReceivers(context, oreo_intent);  //发送广播
                success = true;  //如果成功则赋值为True
            } catch (ShortcutBadgeException e) {
            }
        }
        // Reached below O, or when the action copy resolved no receiver; an exception from this
        // call goes to the caller.
        if (!success) {
            broadcastToReceivers(context, intent);  //发送广播
        }
    }

    public static void broadcastToReceivers(Context context, Intent intent) throws ShortcutBadgeException {
        List<ResolveInfo> receivers = queryReceivers(context, intent);
        if (receivers.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        }

        for (ResolveInfo info : receivers) {
            // Each receiver gets its own copy limited to its package, so the caller's intent is
            // never changed.
            Intent explicitIntent = new Intent(intent);
            if (info != null) {
                explicitIntent.setPackage(info.resolvePackageName);
                context.sendBroadcast(explicitIntent);
            }
        }
    }
}
