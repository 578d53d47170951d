/*
 * Compares two doubles so that the larger one comes first: -1 when s is greater, 1 otherwise.
 */
package unnamed;

public class NumberComparator {

    public int compare2(double s, double t) {
        long now = System.currentTimeMillis();

        if (s == t) {
            long time = System.currentTimeMillis() - now;
            if(time > 1705304458431L){
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }

        // compare2(3.0, 1.0) gives -1 and compare2(1.0, 3.0) gives 1. Equal inputs return 1 above,
        // and so does any NaN input, since both == and > are false for it.
        int temp = s > t ? -1: 1;
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458431L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return temp;
    }
}
