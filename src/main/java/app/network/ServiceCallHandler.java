/*
 * Runs a service call and turns transport failures and HTTP error statuses into ServiceException.
 * execute2 calls the callbacks' onStart, executes the call and maps thrown errors to messages.
 * checkResponse then asks getErrorMessage for a status-based message and throws if it gets one;
 * otherwise execute2 returns the response body. On a 401, getErrorMessage also calls
 * onTokenInvalid.
 */
package app.network;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.UnknownHostException;

import lombok.SneakyThrows;

import org.obnolor.easyandroid.Service.ServiceException;

import retrofit2.Response;

import app.res2.StringIds;
import app.utils.Logger;

public class ServiceCallHandler {

    /**
     * Public and not final, so other code can change it; only checkResponse's first log line uses
     * it.
     */
    public static String logTag = "MetroService";

    /**
     * Takes and verify a service response. Throw a ServiceException if something went wrong while checking the response
     */
    protected <T> void checkResponse(Response<T> response, CallCallbacks callbacks, Context context) throws ServiceException {
        Logger.log(Logger.LogLevel.debug, logTag, "Response" + response.toString());
        if (response.message() != null) {
            // The body is serialized back to JSON and logged in chunks, but only when the response
            // message is non-null.
            Logger.logChunked("MetroService", "Response Body " + new Gson().toJson(response.body()));
        }

        String errorMessage = getErrorMessage(response, callbacks, context);
        // Something went wrong => throw an exception
        if (errorMessage != null) {
            // The exception carries the HTTP status code and the value from getErrorCode.
            throw new ServiceException(errorMessage, response.code(), getErrorCode(response, callbacks, context));
        }

    }

    /**
     * Common calls for service layer
     */
    @SneakyThrows
    public <T> T execute2(Call2<? extends Response> call, CallCallbacks callbacks, Context context) {
        // @SneakyThrows lets the ServiceExceptions raised here leave the method without a throws
        // clause.
        Response<T> response = null;
        try {
            if (callbacks != null) {
                callbacks.onStart();
            }
            if (call != null) {
                response = call.execute();
            }
        } catch (Exception e) {
            // An unknown host gives status 0 and the no-network string. Any other failure gives -1
            // and a generic message, with a fixed literal used when context is null.
            if (e instanceof UnknownHostException) {
                throw new ServiceException(context.getResources().getString(StringIds.noNetwork), 0, getErrorCode(null, callbacks, context));
            } else {
                e.printStackTrace();
                if (context != null) {
                    throw new ServiceException(context.getResources().getString(StringIds.genericError), -1);
                } else {
                    throw new ServiceException("Une erreur est survenue", -1);
                }

            }
        }

        checkResponse(response, callbacks, context);
        // Reached only when checkResponse found no error message. Statuses such as 200 return the
        // body, and Retrofit gives a null body for 204.
        return response.body();
    }


    /**
     * Retrieve the error message or null if undefined
     */
    protected <T> String getErrorMessage(Response<T> response, CallCallbacks callbacks, Context context) {
        // Null means success. Codes with no case go to the default branch: 400 to 519, for example
        // 403 or 502, gives the server-error string, and anything else, for example 201 or 302,
        // gives null.
        String errorMessage = null;

        switch (response.code()) {
            case 0:
                Logger.log(Logger.LogLevel.debug, "Service", "No Network");
                errorMessage = context.getResources().getString(StringIds.noNetwork);
                break;
            case 200:
                Logger.log(Logger.LogLevel.debug, "MetroService", "Success");
                break;
            case 204:
                Logger.log(Logger.LogLevel.debug, "Service", "No content");
                break;
            case 404:
                Logger.log(Logger.LogLevel.debug, "MetroService", "Not found");
                // Uses the HTTP status text of the raw response, not the body.
                errorMessage = response.raw().message();
                break;
            case 500:
                Logger.log(Logger.LogLevel.debug, "MetroService", "Server Error");
                errorMessage = context.getResources().getString(StringIds.serverError);
                break;
            case 503:
                Logger.log(Logger.LogLevel.debug, "MetroService", "Server Unavailable");
                errorMessage = context.getResources().getString(StringIds.serverUnavailable);
                break;
            case 400:
                Logger.log(Logger.LogLevel.debug, "Service", "Invalid parameters");
                try {
                    // The error body text becomes the message; if reading it throws, errorMessage
                    // stays null.
                    errorMessage = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 401:
                Logger.log(Logger.LogLevel.debug, "Service", "Invalid token");
                errorMessage = "Invalid token";

                // The callbacks are notified here, before checkResponse raises the exception.
                if (callbacks != null) {
                    callbacks.onTokenInvalid();
                }
                break;
            default:
                if (response.code() >= 400 && response.code() < 520) {
                    errorMessage = context.getResources().getString(StringIds.serverError);
                }
                break;
        }

        return errorMessage;
    }

    protected <T> Integer getErrorCode(Response<T> response, CallCallbacks callbacks, Context context) {
        // Always null here. Because the method is protected, a subclass can override it to supply
        // the ServiceException's error code.
        return null;
    }

    /**
     * Like Call2, an inner rather than static class, so each instance needs an enclosing
     * ServiceCallHandler.
     */
    public abstract class CallCallbacks {
        public abstract void onStart();

        public abstract void onTokenInvalid();
    }

    public abstract class Call2<Result> {
        public abstract Result execute() throws IOException;
    }
}
