package com.pelleren.royalcaninmalay.model

/**
 * One scanned code's outcome: under "result" of a validated code and under "transactions" of
 * a processed batch (id = the key there).
 */
class TransactionItem {
    var id: String? = null
    var status: String? = null
    var note: String? = null
    var points: Int? = null
    var pointsEarn: Int? = null
    var product: Product? = null
    var detail: Detail? = null
}
