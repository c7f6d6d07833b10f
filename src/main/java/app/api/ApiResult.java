package app.api;

import retrofit.Response;

/**
 * What an ApiService.ApiCallback gets on success: the response's body and its status message.
 */
public class ApiResult {

    private final Response<?> response;

    public ApiResult(Response<?> response) {
        this.response = response;
    }

    public Object getData() {
        return response.body();
    }

    public String getRequestId() {
        return response.message();
    }
}
