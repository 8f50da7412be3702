/*
 * Fills keyFactories with the RSA and EC KeyFactory instances the runtime provides when the class
 * loads, and returns the first X509TrustManager from a TrustManagerFactory, or throws SSLException
 * if there is none.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class TrustManagers {
    public static final ArrayList keyFactories;

    static {
        keyFactories = new ArrayList();
        // Each algorithm is looked up in its own try, so a missing RSA provider does not stop EC
        // from being added. The list ends with zero, one or two entries, with RSA first when both
        // exist.
        try {
            ArrayList factories = keyFactories;
            String algorithm = "RSA";
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            factories.add(keyFactory);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // empty catch block
        }
        try {
            ArrayList factories = keyFactories;
            String algorithm = "EC";
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            factories.add(keyFactory);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // empty catch block
        }
    }

    public static X509TrustManager findX509TrustManager(TrustManagerFactory trustManagerFactory) throws SSLException {
        // Returns the first X509TrustManager in the order the factory lists its managers.
        // getTrustManagers throws IllegalStateException if the factory has not been initialised.
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (!(trustManager instanceof X509TrustManager)) continue;
            X509TrustManager x509TrustManager = (X509TrustManager)trustManager;
            return x509TrustManager;
        }
        // Reached when no entry is an X509TrustManager, which includes an empty array.
        SSLException sslException = new SSLException("No X509TrustManager found");
        throw sslException;
    }
}
