/*
 * Abstract base that gives subclasses a read-only error message, which stays null unless the
 * response carries one.
 */
package com.garvefen.haiku.http.cloud.models;

public abstract class BaseResponse {
   private String error = null;

    public String getError(){
        return error;
    }
}
