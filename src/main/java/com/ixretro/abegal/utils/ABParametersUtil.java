/*
 * Builds OkHttp request bodies through a fluent Builder from getInstance: parameters collect in a
 * HashMap and are serialised as a JSON object, or one string is sent as plain text. The
 * ABParametersUtil constructor takes a Builder but keeps nothing from it, so callers work with the
 * RequestBody the Builder returns.
 */
package com.ixretro.abegal.utils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ABParametersUtil {

    public ABParametersUtil(Builder builder) {

    }

    public static Builder getInstance() {
        return new Builder();
    }

    public static class Builder {
        HashMap<String, Object> mParameters;
        String mContent;

        public Builder() {
            mContent = "";
            mParameters = new HashMap<>();
        }

        public Builder addContent(String content) {
            this.mContent = content;
            return this;
        }

        /**
         * Adding the same key twice keeps only the last value.
         */
        public Builder addParameters(String key, String parameters) {
            this.mParameters.put(key, parameters);
            return this;
        }

        public Builder addParameters(String key, Object parameters) {
            mParameters.put(key, parameters);
            return this;
        }

        public RequestBody build() {
            JSONObject object = new JSONObject(mParameters);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        }

        /**
         * Ignores the parameters; without addContent the body is empty text.
         */
        public RequestBody buildContent() {
            return RequestBody.create(MediaType.parse("text/plain"), mContent);
        }

        /**
         * Nests every parameter under one key: after adding a=1, build("data") sends
         * {"data":{"a":1}}.
         */
        public RequestBody build(String type) {
            HashMap<String, Object> parameter = new HashMap<>();
            parameter.put(type, mParameters);
            JSONObject object = new JSONObject(parameter);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        }
    }
}
