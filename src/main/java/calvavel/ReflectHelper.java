/*
 * Small reflection helpers: a string check that throws ReflectException, and holders for a
 * Constructor or Method that may be null. ConstructorInvoker turns a missing constructor or a
 * failed instantiation into a null result, which BridgePluginRegistry relies on to try its next
 * constructor.
 */
package calvavel;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectHelper {

    public static void checkNotEmpty(String str, String msg) {
        if (TextUtils.isEmpty(str)) {
            // String.valueOf turns a null message into the text "null".
            throw new ReflectException(String.valueOf(msg));
        }
    }

    public final static class ReflectException extends RuntimeException {
        public ReflectException(String msg) {
            super(msg);
        }

        public ReflectException(String msg, Throwable e) {
            super(msg, e);
        }
    }

    public static final class ConstructorInvoker {
        public Constructor constructor;

        public ConstructorInvoker(Constructor constructor) {
            this.constructor = constructor;
        }

        public static ConstructorInvoker of(Constructor constructor) {
            return new ConstructorInvoker(constructor);
        }

        public Object newInstance(Object... params) {
            // A missing constructor gives null instead of an exception.
            if (constructor == null) {
                return null;
            }
            Object target = null;
            try {
                // A null or empty argument array calls the no-arg form; otherwise the arguments
                // are passed as given.
                if (params != null && params.length != 0) {
                    target = constructor.newInstance(params);
                } else {
                    target = constructor.newInstance();
                }
            } catch (InstantiationException e) {
                // These three reflective checked exceptions are printed and give null; other
                // exceptions propagate.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return target;
        }
    }

    public final static class MethodInvoker {

        /**
         * May be null when the lookup failed, so callers check it before invoking.
         */
        public Method method;

        public MethodInvoker(Method method) {
            this.method = method;
        }

        public static MethodInvoker of(Method method) {
            return new MethodInvoker(method);
        }
    }
}
