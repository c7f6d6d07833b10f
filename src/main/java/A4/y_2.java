/*
 * Converts values to and from float. b casts any Number to float and passes it to encoder.x. d
 * returns decoder.D(). a returns one shared descriptor named kotlin.Float.
 */
package A4;

public final class y_2 implements w4.b_2 {

    public static final y_2 a = new y_2();

    private y_2() { }

    @Override
    public y4.f_2 a() {
        return b;
    }

    @Override
    public void b(z4.f_2 encoder, Object value) {
        g(encoder, ((Number) value).floatValue());
    }

    public void g(z4.f_2 encoder, float value) {
        a4.t_2.e(encoder, "encoder");
        encoder.x(value);
    }

    @Override
    public Float d(z4.e_2 decoder) {
        a4.t_2.e(decoder, "decoder");
        return decoder.D();
    }

    private static final y4.f_2 b =
            new k0_2("kotlin.Float", y4.e_2.e_3.a);
}
