package unnamed;

import com.google.crypto.tink.internal.EllipticCurvesUtil;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * Tink's NIST-curve helpers (EllipticCurvesUtil) as the ECDSA private-key check calls them: the curve
 * specs, spec comparison, the on-curve check and modulus are tink's own; the Jacobian steps (tink keeps
 * them package-private) are the standard add-2007-bl / dbl-2007-bl formulas.
 */
public final class EllipticCurveMath {
    public static final ECParameterSpec P256 = EllipticCurvesUtil.NIST_P256_PARAMS;
    public static final ECParameterSpec P384 = EllipticCurvesUtil.NIST_P384_PARAMS;
    public static final ECParameterSpec P521 = EllipticCurvesUtil.NIST_P521_PARAMS;

    private static final BigInteger TWO = BigInteger.valueOf(2);
    private static final BigInteger THREE = BigInteger.valueOf(3);
    private static final BigInteger EIGHT = BigInteger.valueOf(8);

    private EllipticCurveMath() {
    }

    public static boolean matches(ECParameterSpec spec, ECParameterSpec other) {
        return EllipticCurvesUtil.isSameEcParameterSpec(spec, other);
    }

    /** Throws tink's GeneralSecurityException (unchecked here) when the point is not on the curve. */
    public static void validatePoint(ECPoint point, EllipticCurve curve) {
        try {
            EllipticCurvesUtil.checkPointOnCurve(point, curve);
        } catch (GeneralSecurityException e) {
            Checks.reportInvalid(e);
        }
    }

    public static BigInteger fieldOrder(EllipticCurve curve) {
        try {
            return EllipticCurvesUtil.getModulus(curve);
        } catch (GeneralSecurityException e) {
            Checks.reportInvalid(e);
            return null;
        }
    }

    public static JacobianPoint toJacobian(ECPoint point, BigInteger modulus) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return JacobianPoint.INFINITY;
        }
        return new JacobianPoint(point.getAffineX().mod(modulus), point.getAffineY().mod(modulus), BigInteger.ONE);
    }

    public static JacobianPoint doublePoint(JacobianPoint p, BigInteger a, BigInteger modulus) {
        if (p.y.equals(BigInteger.ZERO)) {
            return JacobianPoint.INFINITY;
        }
        BigInteger xx = p.x.multiply(p.x).mod(modulus);
        BigInteger yy = p.y.multiply(p.y).mod(modulus);
        BigInteger yyyy = yy.multiply(yy).mod(modulus);
        BigInteger zz = p.z.multiply(p.z).mod(modulus);
        BigInteger xPlusYy = p.x.add(yy);
        BigInteger s = xPlusYy.multiply(xPlusYy).subtract(xx).subtract(yyyy).multiply(TWO).mod(modulus);
        BigInteger m = xx.multiply(THREE).add(a.multiply(zz).multiply(zz)).mod(modulus);
        BigInteger t = m.multiply(m).subtract(s.multiply(TWO)).mod(modulus);
        BigInteger y3 = m.multiply(s.subtract(t)).subtract(yyyy.multiply(EIGHT)).mod(modulus);
        BigInteger yPlusZ = p.y.add(p.z);
        BigInteger z3 = yPlusZ.multiply(yPlusZ).subtract(yy).subtract(zz).mod(modulus);
        return new JacobianPoint(t, y3, z3);
    }

    public static JacobianPoint add(JacobianPoint p1, JacobianPoint p2, BigInteger a, BigInteger modulus) {
        if (p1.isInfinity()) {
            return p2;
        }
        if (p2.isInfinity()) {
            return p1;
        }
        BigInteger z1z1 = p1.z.multiply(p1.z).mod(modulus);
        BigInteger z2z2 = p2.z.multiply(p2.z).mod(modulus);
        BigInteger u1 = p1.x.multiply(z2z2).mod(modulus);
        BigInteger u2 = p2.x.multiply(z1z1).mod(modulus);
        BigInteger s1 = p1.y.multiply(p2.z).multiply(z2z2).mod(modulus);
        BigInteger s2 = p2.y.multiply(p1.z).multiply(z1z1).mod(modulus);
        if (u1.equals(u2)) {
            return s1.equals(s2) ? doublePoint(p1, a, modulus) : JacobianPoint.INFINITY;
        }
        BigInteger h = u2.subtract(u1).mod(modulus);
        BigInteger i = h.multiply(h).multiply(BigInteger.valueOf(4)).mod(modulus);
        BigInteger j = h.multiply(i).mod(modulus);
        BigInteger r = s2.subtract(s1).multiply(TWO).mod(modulus);
        BigInteger v = u1.multiply(i).mod(modulus);
        BigInteger x3 = r.multiply(r).subtract(j).subtract(v.multiply(TWO)).mod(modulus);
        BigInteger y3 = r.multiply(v.subtract(x3)).subtract(s1.multiply(j).multiply(TWO)).mod(modulus);
        BigInteger zSum = p1.z.add(p2.z);
        BigInteger z3 = zSum.multiply(zSum).subtract(z1z1).subtract(z2z2).multiply(h).mod(modulus);
        return new JacobianPoint(x3, y3, z3);
    }
}
