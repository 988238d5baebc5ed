/*
 * Helpers that start BackendServer on the port parsed from hub_nca, either on its own data or on
 * an edited copy, and that run the app's sync tasks synchronously against it. serve sets the
 * backend.data system property before starting; nothing here clears it, so it stays set for the
 * rest of the JVM. syncFollowing calls each task's call() on the current thread, in order:
 * session, city list, selection, content, then config.
 */
package org.obnolor.metropolitain.dev;

import app.api.ServiceRepository;
import app.content.CityManager;
import app.content.ContentSyncManager;
import app.launcher.ConfigSyncTask;
import app.launcher.ListTasks;
import app.launcher.SessionRefresher;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import environment.EnvironmentType;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.obnolor.metropolitain.R;
import org.robolectric.RuntimeEnvironment;
import session.SessionManager;
import user.User;

/** The back end's stand-in for a test, at the port of the address the app's hub_nca setting names. */
public final class Backend {
    private Backend() {}

    /** The session the app loads at its start, and the stand-in started on its own content. */
    public static BackendServer start() throws IOException {
        // valueOf throws IllegalArgumentException if EnvironmentType has no Production constant.
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        return BackendServer.start(port());
    }

    /** The stand-in started on a copy of its content in which change has changed file, a JSON object. */
    public static BackendServer serve(String file, Consumer<JsonObject> change) throws IOException {
        // A new temporary directory on each call; nothing here deletes it.
        Path data = Files.createTempDirectory("backend-data");
        for (Path each : Files.list(Paths.get("stubs/server/data")).collect(Collectors.toList())) {
            Files.copy(each, data.resolve(each.getFileName()));
        }
        // The named file must hold a JSON object, or getAsJsonObject throws IllegalStateException;
        // the edited object is written back over the copy.
        JsonObject content = JsonParser.parseString(Files.readString(data.resolve(file))).getAsJsonObject();
        change.accept(content);
        Files.writeString(data.resolve(file), content.toString(), StandardCharsets.UTF_8);
        System.setProperty("backend.data", data.toString());
        return BackendServer.start(port());
    }

    /** The sync of cities and content against the stand-in, with only the city named followed. */
    public static void syncFollowing(String name) throws IOException {
        SessionRefresher.loadSessionTask().call();
        ListTasks.updateSelection().call();
        for (User city : CityManager.getInstance().buildCityList()) {
            // Selects every city whose name matches exactly; with no match nothing is selected and
            // nothing fails.
            if (city.getName().equals(name)) CityManager.getInstance().selectCity(city.getUserId());
        }
        // Content is fetched and saved before the config sync runs.
        ContentSyncManager.getInstance().saveContent(ServiceRepository.getInstance().getPoints(0L));
        ConfigSyncTask.syncConfigTask().call();
    }

    private static int port() {
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.hub_nca)).getPort();
    }
}
