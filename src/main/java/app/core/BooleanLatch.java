/*
 * One-shot latch: open sets the flag and wakes every waiting thread, and only the first call
 * returns true. block waits until the latch is open, and trySignal and await just call open and
 * block.
 */
package app.core;

public final class BooleanLatch {
    public boolean isOpen;


    public final synchronized boolean open() {
        boolean opened = true;

        if (this.isOpen) {
            opened = false;
        } else {
            this.isOpen = true;

            notifyAll();

        }

        return opened;

    }

    /** Another name of open. */
    public final boolean trySignal() {
        return open();
    }

    /** Another name of block. */
    public final void await() {
        block();
    }

    public final synchronized void block() {
        boolean interrupted = false;

        // The loop waits again after a spurious wakeup. An interrupt does not end the wait: it is
        // recorded, and the thread's interrupt flag is set again once the latch is open.
        while (!this.isOpen) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

}
