package app.data

import app.model.cart.ResultCode

/**
 * Thrown when the product search answers with a result code other than success.
 */
class ErrorCodeException(val resultCode: ResultCode) : Exception(resultCode.toString())
