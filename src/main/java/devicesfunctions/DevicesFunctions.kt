package devicesfunctions

import app.main.MenuMapper

/** The devices screen's stateless stream functions, kept among the shared ones in MenuMapper. */
object DevicesFunctions {
    /** Keeps the page state and drops the configuration value it was combined with. */
    @JvmField
    val stateCombiner = MenuMapper.IDENTITY_STATUS_7

    /** Logs an error of the combined stream. */
    @JvmField
    val errorConsumer = MenuMapper.ERROR_LOGGER_8
}
