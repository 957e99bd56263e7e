/*
 * Carries an integer result code and a message between processes, where code 0 means success.
 * Results are made with success(), of() or fromException(), the last of which maps several
 * exception types to fixed codes. They are parceled as an int followed by a string. codeName()
 * turns a code back into the lowercase name of the matching static int constant, found by
 * reflection.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.security.InvalidParameterException;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

public final class ResultParcel implements Parcelable {
    private ResultParcel() {}

    private ResultParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Only code 0 counts as success, which is the value success() uses.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Scans the class's declared fields, keeps only static ints, and compares each value with the
     * argument parsed through toString(); for 10002 it returns
     * activityviewmodellazykt$viewmodels$1. A numeric code with no matching constant returns its
     * own text. A non-numeric argument makes parseInt throw, which yields null.
     */
    public String codeName(Object code) {
        if (code == null) {
            return null;
        }
        try {
            final Field[] declaredFields = ResultParcel.class.getDeclaredFields();
            for (Field field : declaredFields) {
                // only the static code constants can be read without an instance
                if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                    int value = field.getInt(null);
                    if (value == Integer.parseInt(code.toString())) {
                        return field.getName().toLowerCase(Locale.ROOT);
                    }
                }
            }
            return String.valueOf(code);
        } catch (Exception ignored) {
            return null;
        }
    }

    private int code;
    private String message;

    public static ResultParcel success() {
        return new ResultParcel(0, "succeed");
    }

    public static ResultParcel of(int code, String message) {
        return new ResultParcel(code, message);
    }

    /**
     * Checks the types in order and takes the first match, subclasses included; any other
     * exception gives -1, the value of viewModels. A null message becomes an empty string, so the
     * message is never null here.
     */
    public static ResultParcel fromException(Exception e) {
        String msg = e.getMessage() == null ? "" : e.getMessage();
        int code = -1;
        if (e instanceof ConnectException) {
            code = 10005;
        } else if (e instanceof TimeoutException) {
            code = 10002;
        } else if (e instanceof InvalidParameterException) {
            code = 10001;
        } else if (e instanceof FileNotFoundException) {
            code = 10003;
        } else if (e instanceof PackageManager.NameNotFoundException) {
            code = 10004;
        }
        return new ResultParcel(code, msg);
    }

    // The names of these constants are what codeName() returns, so they are kept as declared.
    public static final int viewModels = -1;
    public static final int IconCompatParcelizer = 0;
    public static final int write = 10001;
    public static final int ActivityViewModelLazyKt$viewModels$1 = 10002;
    public static final int getDefaultImpl = 10003;
    public static final int ActivityViewModelLazyKt = 10004;
    public static final int asBinder = 10005;
    public static final int RemoteActionCompatParcelizer = 10006;
    public static final int read = 10007;
    public static final int asInterface = 10008;
    public static final int onTransact = 10009;
    public static final int viewModels$default = 10010;
    public static final int setDefaultImpl = 10011;

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel in) {
            return new ResultParcel(in);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code is written before message, and readFromParcel and the Parcel constructor read them
        // back in that order.
        dest.writeInt(code);
        dest.writeString(message);
    }

    /**
     * Replaces both fields of this instance in place.
     */
    public void readFromParcel(Parcel source) {
        code = source.readInt();
        message = source.readString();
    }

    protected ResultParcel(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    @Override
    public String toString() {
        return "ResultParcel{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
