/*
 * Converts a Retrofit HttpException into an error with a code, status, message and correct flag.
 * For a JSON error body it takes the server's status and builds the message from the field errors,
 * or else from the top-level message. A 503, a missing or non-JSON body, or a read or parse
 * failure all reset to the generic error. Each construction logs the result.
 */
package com.jalnenor.highflyer.models.pojo;

import android.util.Log;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class BaseError {

    /**
     * equals compares the whole type string, so a body declared with a charset parameter does not
     * match and takes the fallback branch.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json");

    private int code = 0;
    private String status;
    private String message;
    private boolean correct;


    public BaseError(String status, String message, boolean correct) {
        this.status = status;
        this.message = message;
        this.correct = correct;
    }

    /**
     * Common fallback for every failure path. status becomes lowercase "error", while the
     * exception constructor starts from "Error".
     */
    private void resetToError() {
        this.correct = false;
        this.status = "error";
        this.message = "Unknown error";
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCorrect() {
        return correct;
    }

    public BaseError(HttpException response) {
        status = "Error";
        message = "Unknown error";
        correct = false;
        code = 0;
        ResponseBody errorBody = response.response().errorBody();
        String detail = "";
        // The assignment inside the test keeps code equal to response.code() in every branch,
        // including 503, so getCode() and the final log always see it.
        if ((code = response.code()) == 503) {
            resetToError();
            Log.e("Error", "API 503 ERROR");
        } else if (errorBody != null && JSON_TYPE.equals(errorBody.contentType())) {
            try {
                JSONObject jsonObject = new JSONObject(errorBody.string());
                // Set before any field is read, so a later JSONException still ends false via
                // resetToError.
                correct = true;
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status");
                }
                // Only an object under errors is walked. An array or string there is skipped, and
                // the message comes from message.
                if (jsonObject.has("errors") && jsonObject.get("errors") instanceof JSONObject) {
                    StringBuilder errorText = new StringBuilder("");
                    JSONObject errors = jsonObject.getJSONObject("errors");
                    Iterator<String> keys = errors.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Arrays contribute only their first entry: {"email":["Taken","Too
                        // long"],"name":"Required"} gives "Taken Required", in the order keys()
                        // yields them.
                        if (errors.get(key) instanceof JSONArray) {
                            JSONArray array = errors.getJSONArray(key);
                            // isNull is also true past the end, so an empty array adds nothing.
                            if (!array.isNull(0)) {
                                errorText.append(array.optString(0, ""));
                                errorText.append(" ");
                            }
                        } else {
                            errorText.append(errors.getString(key));
                            errorText.append(" ");
                        }
                    }
                    detail = errorText.toString().trim();
                }
                // Field errors win over message. With neither present, message stays "Unknown
                // error".
                if (!detail.isEmpty()) {
                    message = detail;
                } else if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
            } catch (IOException e) {
                Log.e("IOException", "BaseError.bind(HttpException).IOException", e);
                resetToError();
            } catch (JSONException e) {
                Log.e("JSONException", "BaseError.bind(HttpException).JSONException", e);
                resetToError();
            }
        } else {
            resetToError();
        }
        // Logs at error level on every path, successful parses included.
        Log.e("Error", "code=" + code + " correct=" + correct + " status=" + status + " detail=" + message);
    }
}
