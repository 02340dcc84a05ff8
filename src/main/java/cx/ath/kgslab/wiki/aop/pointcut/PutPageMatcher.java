/*
 * A method matches for advice only when the target class is PageManager or a subclass and the
 * method is named putPage, whatever its parameter types.
 */
package cx.ath.kgslab.wiki.aop.pointcut;

import cx.ath.kgslab.wiki.PageManager;

import java.lang.reflect.Method;

import org.springframework.aop.MethodMatcher;

public class PutPageMatcher implements MethodMatcher{
  /*
   * AOPインターフェース
   * 
   * ここでアドバイスの対象となるメソッドかどうかの判定を行う。
   * 
   */
  //実装インターフェース

  public boolean matches(Method m,Class targetClass){
    //targetClassがPageManagerもしくはそのサブクラスであり、putPageの場合に真とする。
    if(PageManager.class.isAssignableFrom(targetClass)
        &&"putPage".equals(m.getName())){
      return true;
    }

    return false;
  }


  //絞込みは全てmatchesで行う。 
  public boolean isRuntime(){ return true; }
  /**
   * Because isRuntime is true, Spring also calls this per invocation; the arguments are ignored
   * and the static check decides.
   */
  public boolean matches(Method m,Class targetClass, Object[] args){
    return matches(m,targetClass);
  }

}
