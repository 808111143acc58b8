package unnamed

/** The record screen's battery-optimization check is the record view model's. */
typealias BatteryExemptionChecker = RecordViewModel
