package app.api;

import app.api.model.ErrorResponse;

import com.garvefen.haiku.http.HttpTask;
import com.google.gson.JsonObject;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import retrofit.Response;

/**
 * HttpTask under the names the account screens and the cloud tasks use. Its listeners are
 * HttpTask's CloudAsyncResponse, so the error body is read the same way for both.
 */
public abstract class ApiService extends HttpTask {

    private static final int HTTP_INTERNAL_ERROR = 500;

    /**
     * The listener of the last request sent; each response goes to the listener of its own
     * request.
     */
    protected ResponseListener callback;

    public interface ResponseListener extends CloudAsyncResponse {
        void onSuccess(Response apiResult);
        void onError(ErrorResponse errorResponse);

        default void onCloudResponse(Response response) {
            onSuccess(response);
        }

        default void onCloudError(ErrorResponse cloudMessage) {
            onError(cloudMessage);
        }
    }

    /**
     * The screens read the body through ApiResult, and name their error method either onError
     * or onFailure: each implements the one it uses.
     */
    public interface ApiCallback extends ResponseListener {
        default void onSuccess(Response response) {
            onSuccess(new ApiResult(response));
        }

        default void onSuccess(ApiResult result) { }

        default void onError(ErrorResponse errorResponse) {
            onFailure(errorResponse);
        }

        default void onFailure(ErrorResponse errorResponse) { }
    }

    public boolean isSuccessful(Response<?> response) {
        return goodResponse(response);
    }

    public void handleSuccess(Response<?> response, ResponseListener listener) {
        handleGoodResponse(response, listener);
    }

    public void handleFailure(Response<?> response, ResponseListener listener) {
        handleErrorResponse(response, listener);
    }

    /**
     * A request that got no response becomes an error response carrying the failure as its
     * message.
     */
    public Response toApiResult(Throwable t) {
        JsonObject body = new JsonObject();
        body.addProperty("message", t.toString());
        return Response.error(HTTP_INTERNAL_ERROR, ResponseBody.create(MediaType.parse("application/json"), body.toString()));
    }
}
