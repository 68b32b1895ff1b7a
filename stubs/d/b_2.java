// Stand-in: dagger.MembersInjector under its minified name d.b_2. The hand-written injectors
// implement it without injectMembers, so it declares no method.
package d;

public interface b_2<T> {
}
