/*
 * Stand-in for com.tealium.internal.tagbridge.RemoteCommand (Tealium Android library,
 * com.tealium:library), which no registry here serves: the type that Tealium.addRemoteCommand
 * takes. The app's remote command (tracking.TealiumRemoteCommand) is one: the tag management
 * invokes it by its name with a request payload (Tealium.invokeOnView in this stand-in), and
 * onInvoke handles it.
 */
package com.tealium.internal.tagbridge;

import org.json.JSONObject;

public abstract class RemoteCommand {

    private final String commandName;

    protected RemoteCommand(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return commandName;
    }

    /** The command's work for one invocation. */
    protected abstract void onInvoke(Response response) throws Exception;

    /** Runs onInvoke; as in the library, a failing command does not reach the caller. */
    public final void invoke(Response response) {
        try {
            onInvoke(response);
        } catch (Exception ignored) {
            // The library logs it and answers the tag with an error status.
        }
    }

    /** One invocation: the command's id and the payload the tag sent. */
    public static class Response {
        private final String commandId;
        private final JSONObject requestPayload;

        public Response(String commandId, JSONObject requestPayload) {
            this.commandId = commandId;
            this.requestPayload = requestPayload;
        }

        public String getCommandId() {
            return commandId;
        }

        public JSONObject getRequestPayload() {
            return requestPayload;
        }
    }
}
