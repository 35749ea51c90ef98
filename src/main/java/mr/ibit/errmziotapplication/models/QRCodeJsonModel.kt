/*
 * Plain holder for five string fields. Reading any field before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package mr.ibit.errmziotapplication.models

class QRCodeJsonModel {

    lateinit var address: String
    lateinit var username: String
    lateinit var password: String
    lateinit var ipAddress: String
    lateinit var serverPort: String
}
