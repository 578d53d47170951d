// Stand-in for the old support library's Fragment: arouter-compiler 1.5.2 looks this type up by name
// when it sorts the @Route classes (the app itself uses androidx fragments); nothing else uses it.
package android.support.v4.app;

public class Fragment {
}
