/*
 * Declares an empty package-private class with no members.
 */
package com.tallezo.client.kernelresult;

class KernelStreamResult$1 {
}
