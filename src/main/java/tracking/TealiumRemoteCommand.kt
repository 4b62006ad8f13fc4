package tracking

import com.tealium.internal.tagbridge.RemoteCommand
import hu.ixvoza.apps.myvodafone.MyVodafoneApp

/**
 * The app's Tealium remote command, registered on the tracking instance when the application
 * starts; it belongs to the application, whose survey events (tealiumEvents) carry what the tag
 * bridge offers.
 */
class TealiumRemoteCommand(val app: MyVodafoneApp) : RemoteCommand("tnps")
