/*
 * Callback whose onEvent ignores every event it receives.
 */
package callbacks;

public class NoOpCallback implements Callback
{
    @Override
    public void onEvent(CallbackEvent value) {}
}
