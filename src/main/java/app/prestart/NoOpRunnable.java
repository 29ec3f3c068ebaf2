/*
 * Runnable with two shared instances. NO_OP returns at once, while UNIT_RUNNER reads wb.r_2.p,
 * which triggers class initialization of wb.r_2 if that has not happened yet.
 */
package app.prestart;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable NO_OP = new NoOpRunnable(0);
    public static final NoOpRunnable UNIT_RUNNER = new NoOpRunnable(1);
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                wb.r_2 unit = wb.r_2.p;
                return;
            }
        }
    }

    public NoOpRunnable(int kind) {
        this.kind = kind;
    }

}
