/*
 * Waits for a Future's result without letting thread interrupts abort the wait.
 */
package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class Uninterruptibles {
    // Keeps waiting through interrupts and restores the interrupt flag afterwards.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Runs on every exit, so the flag is set again whether get returned a value or threw.
            if(interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
