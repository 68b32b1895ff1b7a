// Stand-in: cipher.so generates CipherClient at build time and hides its strings in a native
// library. This holds no hidden value and decodes nothing: url2() (the update-check URL) is read
// from the system property cipher.url2, which runs set to the stand-in panel server
// (e.g. -Dcipher.url2=http://panel.example:80/update.php); null when it is not set.
package net.idik.lib.cipher.so;

public class CipherClient {
    public static String url2() {
        return System.getProperty("cipher.url2");
    }
}
