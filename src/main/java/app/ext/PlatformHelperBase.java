/*
 * Abstract subclass of pgla declaring two static methods and one strictfp instance method, all
 * with empty bodies.
 */
package app.ext;

import com.volcengine.mobsecBiz.matrix.pgla;

public abstract class PlatformHelperBase extends pgla {
    public static final void Zeoy() {

    }

    public static final void Louis() {

    }

    public strictfp void Francies(){

    }
}
