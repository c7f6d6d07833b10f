package app.api.model;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.http.cloud.models.Errors;
import com.google.gson.annotations.SerializedName;

/**
 * Generic reply envelope. All fields are boxed, so any key the server omitted stays null.
 */
public class ErrorResponse {
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("message")
    private String mMessage;
    /**
     * status_code is numeric, while code is a string.
     */
    @SerializedName("status_code")
    private Integer mStatusCode;
    @SerializedName("code")
    private String mCode;
    @SerializedName("errors")
    private Errors mErrors;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public Integer getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.mStatusCode = statusCode;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public boolean isSuccess(){
       // A missing success flag counts as failure.
       return mSuccess == null ? false : mSuccess;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE);
        // Only fields that were received are printed.
        if (mSuccess != null){
            result.append(" mSuccess: " + mSuccess.toString() + Constants.NEWLINE);
        }
        if (mMessage != null){
            result.append(" mMessage: " + mMessage.toString() + Constants.NEWLINE);
        }
        if (mStatusCode != null){
            result.append(" mStatusCode: " + mStatusCode.toString() + Constants.NEWLINE);
        }
        if (mCode != null){
            result.append(" mCode: " + mCode.toString() + Constants.NEWLINE);
        }
        if (mErrors != null){
            result.append(" mErrors: " + mErrors.toString() + Constants.NEWLINE);
        }
        result.append("}");
        return result.toString();
    }
}
