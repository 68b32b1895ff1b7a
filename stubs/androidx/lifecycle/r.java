// Stand-in: lifecycle's MutableLiveData under its minified name androidx.lifecycle.r; it is the
// real androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

public class r<T> extends MutableLiveData<T> {
    /** postValue */
    public void a(T value) {
        postValue(value);
    }

    /** setValue */
    public void b(T value) {
        setValue(value);
    }
}
