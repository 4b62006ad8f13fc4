/*
 * Stand-in for com.tealium.internal.tagbridge.RemoteCommand (Tealium Android library,
 * com.tealium:library), which no registry here serves: the type that Tealium.addRemoteCommand
 * takes. The app's remote command (tracking.TealiumRemoteCommand, not in the tree) is one; no
 * member of it is used by the project's code, so it has only its name.
 */
package com.tealium.internal.tagbridge;

public abstract class RemoteCommand {

    private final String commandName;

    protected RemoteCommand(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return commandName;
    }
}
