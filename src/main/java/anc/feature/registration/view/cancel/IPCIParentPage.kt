package anc.feature.registration.view.cancel

/**
 * The page that opened the payment page; told when the paid cancellation is done.
 */
interface IPCIParentPage {
    fun done()
}
