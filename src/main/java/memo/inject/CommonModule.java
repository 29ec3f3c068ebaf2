/*
 * Binds b() to a fresh qb.a_2 on every call.
 */
package memo.inject;

public class CommonModule extends hb.a_2 {
    @Override
    public pb.c_2 b() {
        return new qb.a_2();
    }
}
