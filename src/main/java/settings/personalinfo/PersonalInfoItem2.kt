/*
 * Base class for personal-info rows, whose viewType picks the row layout.
 */
package settings.personalinfo

open class PersonalInfoItem2(val viewType: Int)
