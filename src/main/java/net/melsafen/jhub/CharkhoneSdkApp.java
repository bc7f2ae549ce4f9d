/*
 * Holds the SDK's process-wide state in static fields: the application context, an RSA private key
 * built from two decimal strings, and the sandbox flag. An Application subclass supplies the two
 * strings through getSecrets, and onCreate passes them to initSecrets, which stores the context,
 * builds the key and then loads device identifiers. Apps that do not extend this class must call
 * initSecrets or initSdk themselves before getContext, hasPermission or getVersionCode is used,
 * since all three read the stored context.
 */
package net.melsafen.jhub;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.Keep;
import android.util.Log;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.RSAPrivateKeySpec;

public abstract class CharkhoneSdkApp extends Application {
	public static String logTag = "CharkhoneSdkApp";

	public static boolean sandboxMode;

	public static Context appContext;

	// RSA private key.
	public static RSAPrivateKey privateKey;

	/**
	 * When the SDK is not initialised this only logs and still returns null, so the caller fails
	 * later on the returned context.
	 */
	public static Context getContext() {
		if (appContext == null) {
			Log.e(logTag, "You must initialize CharkhoneSdkApp first. Make sure your Application class extends CharkhoneSdkApp or call initSdk directly.");
		}

		return appContext;
	}

    @Deprecated
    @Keep
    public static void initSdk(Context ctx, String[] secureTokens, boolean sandboxMode, Integer gradleVersion) {
		initSecrets(ctx, secureTokens, sandboxMode);
	}
    
    @Deprecated
    @Keep
    public static void initSdk(Context ctx, String[] secureTokens, Integer gradleVersion) {
        initSecrets(ctx, secureTokens);
    }

	public static void setContext(Context context) {
		CharkhoneSdkApp.appContext = context;
	}

	/**
	 * Runs setContext first, so the context stays set even when the secrets check below throws.
	 */
	public static void initSecrets(Context ctx, String[] secureTokens, boolean sandboxMode) {
		setContext(ctx);

		// Exactly two entries are needed: index 0 is the modulus and index 1 the private exponent,
		// both in decimal.
		if (secureTokens != null && secureTokens.length == 2) {
			privateKey = parseRsaPrivateKey(secureTokens[0], secureTokens[1]);
			CharkhoneSdkApp.sandboxMode = sandboxMode;
            // Comes after setContext because loadIdentifiers reaches the telephony service through
            // getContext.
            DeviceInfo.loadIdentifiers();
        } else {
            throw new IllegalArgumentException("secrets parameter must be an numeric array of length 2.");
		}
	}

    public static void initSecrets(Context ctx, String[] secureTokens) {
        setContext(ctx);

        if (secureTokens != null && secureTokens.length == 2) {
            privateKey = parseRsaPrivateKey(secureTokens[0], secureTokens[1]);
            // Differs from the three-argument form only in turning sandbox mode off.
            CharkhoneSdkApp.sandboxMode = false;
            DeviceInfo.loadIdentifiers();
        } else {
            throw new IllegalArgumentException("secrets parameter must be an numeric array of length 2.");
        }
    }

	public static boolean hasPermission(String permission) {
		return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static RSAPrivateKey parseRsaPrivateKey(String stringModulus, String stringPrivateExponent) {
		try {
			// Trimming lets surrounding whitespace through, so " 3233 " parses to 3233. Any other
			// non-digit makes BigInteger throw, and the catch below wraps that.
			BigInteger modulus = new BigInteger(stringModulus.trim());
			BigInteger privateExponent = new BigInteger(stringPrivateExponent.trim());

			RSAPrivateKeySpec privateKeySpec = new RSAPrivateKeySpec(modulus, privateExponent);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			RSAPrivateKey privKey = (RSAPrivateKey)keyFactory.generatePrivate(privateKeySpec);

			return privKey;
		} catch (Exception e) {
			throw new RuntimeException("Could not parse secret keys. Secret key items should contain numeric characters only.", e);
		}
	}

	/**
	 * The host app's version code, sent with each request as the market version.
	 */
	public static Integer getVersionCode() {
		try {
			// Flag 0 asks for no extra package details. A missing package comes back as an
			// unchecked exception.
			return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static int getSdkGradleVersionCode() {
		return 1000002;
	}

	@Keep
	public static void setPlatform(String platform) {
		// no-op
	}

	public abstract String[] getSecrets();

	@Override
	public void onCreate() {
		super.onCreate();
		// getSecrets runs after super.onCreate. A null or wrong-length array throws
		// IllegalArgumentException during app startup.
		initSecrets(this, getSecrets());
	}
}
