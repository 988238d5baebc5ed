/*
 * Drives ServiceCallHandler.execute2 with fixed Retrofit responses and checks either the body it
 * returns or the ServiceException message it throws. Each Call2 from answering hands back one
 * prepared Response, and the CallCallbacks write their calls into the shared events list, so a
 * test can check which callbacks ran and in what order. failure runs a call that must throw and
 * gives back its message. JUnit builds a new instance for each test method, so the handler, the
 * list and the context start fresh every time.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * How every back-end call's answer is judged: the body of a success, the auth callback around the
 * call, and the message each failure gives the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceCallHandlerTest {

    /**
     * The Call2 and CallCallbacks below are inner classes of the handler, so they are all built
     * from this one instance with handler.new.
     */
    private final ServiceCallHandler handler = new ServiceCallHandler();
    /**
     * Tests compare the whole list, so both the order and the number of callback calls matter.
     */
    private final List<String> events = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    private ServiceCallHandler.CallCallbacks callbacks() {
        return handler.new CallCallbacks() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onTokenInvalid() {
                events.add("token invalid");
            }
        };
    }

    /**
     * The call returns the given response as it is and never reaches the network, so the handler's
     * reading of status code and body is all that is tested.
     */
    private ServiceCallHandler.Call2<Response<String>> answering(Response<String> response) {
        return handler.new Call2<Response<String>>() {
            @Override
            public Response<String> execute() {
                return response;
            }
        };
    }

    /**
     * Response.error takes the status code and a plain-text body, and the handler can read that
     * body back as the failure message.
     */
    private static Response<String> error(int code, String body) {
        return Response.error(code, ResponseBody.create(body, MediaType.get("text/plain")));
    }

    /**
     * fail sits after the try block, so it runs only when execute2 returns normally; the return
     * after it is there only because the method must return a value.
     */
    private String failure(ServiceCallHandler.Call2<Response<String>> call) {
        try {
            handler.execute2(call, callbacks(), context);
        } catch (Exception e) {
            // An exception other than ServiceException fails here, because the AssertionError is
            // not an Exception and so is not caught.
            assertTrue(e instanceof ServiceException);
            return e.getMessage();
        }
        fail("no ServiceException");
        return null;
    }

    @Test
    public void successGivesTheBodyAfterTheAuthCallbackStarts() {
        // The auth callback runs once before the body is handed back, and nothing is recorded on
        // success.
        assertEquals("ok", handler.execute2(answering(Response.success("ok")), callbacks(), context));
        assertEquals(List.of("start"), events);
        // The handler also accepts null callbacks, and a 204 with no body gives null.
        assertNull(handler.execute2(answering(Response.success(204, (String) null)), null, context));
    }

    @Test
    public void unknownTokenIsReportedAndClearedThroughTheCallback() {
        // The 401 body text is not used as the message, and the callback learns of it after
        // onStart.
        assertEquals("Invalid token", failure(answering(error(401, "Unauthorized"))));
        assertEquals(List.of("start", "token invalid"), events);
    }

    @Test
    public void failuresGiveTheUserAMessage() {
        // For a 400 the response body becomes the message word for word, while 500 and an unlisted
        // code such as 418 both fall back to the server_error string.
        assertEquals("Le message est obligatoire", failure(answering(error(400, "Le message est obligatoire"))));
        assertEquals(context.getString(R.string.server_error), failure(answering(error(500, ""))));
        assertEquals(context.getString(R.string.server_unavailable), failure(answering(error(503, ""))));
        assertEquals(context.getString(R.string.server_error), failure(answering(error(418, ""))));
        // UnknownHostException is itself an IOException, yet it gets no_network while the plain
        // IOException below gets generic_error, so the handler has to check the narrower type
        // first.
        assertEquals(context.getString(R.string.no_network), failure(handler.new Call2<Response<String>>() {
            @Override
            public Response<String> execute() throws IOException {
                throw new UnknownHostException("127.0.0.1");
            }
        }));
        assertEquals(context.getString(R.string.generic_error), failure(handler.new Call2<Response<String>>() {
            @Override
            public Response<String> execute() throws IOException {
                throw new IOException("connection reset");
            }
        }));
        // Only a 401 reaches onTokenInvalid; none of the failures above do.
        assertTrue(events.stream().noneMatch("token invalid"::equals));
    }
}
