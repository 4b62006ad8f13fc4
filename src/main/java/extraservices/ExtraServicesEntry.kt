package extraservices

// kind tells the row types of the extra services list apart
open class ExtraServicesEntry(val kind: Int)
