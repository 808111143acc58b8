package unnamed

/** Room's SQLiteStatement under the name AppUtils' column lookup reads it by. */
typealias SqlStatement = DatabaseStatement
