/*
 * Receives an operation's outcome: either the error or the result.
 */
package unnamed;

public interface ResultCallback2 {
   void onFailure(Throwable error);

   void onSuccess(Object result);
}
