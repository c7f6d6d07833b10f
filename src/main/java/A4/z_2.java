/*
 * Adds two array methods to w4.b_2; a_2.a ignores its argument and returns g0_2.a.
 */
package A4;

public interface z_2<T> extends w4.b_2<T> {

    w4.b_2<?>[] c();

    w4.b_2<?>[] e();


    final class a_2 {

        public static <T> w4.b_2<?>[] a(z_2<T> serializer) {
            return g0_2.a;
        }

    }
}
