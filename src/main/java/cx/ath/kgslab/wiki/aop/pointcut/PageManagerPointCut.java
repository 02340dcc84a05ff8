/*
 * Spring AOP pointcut that restricts advice to PageManager and its subclasses and, within them, to
 * methods named putPage through PutPageMatcher.
 */
package cx.ath.kgslab.wiki.aop.pointcut;

import cx.ath.kgslab.wiki.PageManager;

import org.springframework.aop.ClassFilter;
import org.springframework.aop.MethodMatcher;
import org.springframework.aop.Pointcut;
import org.springframework.aop.support.RootClassFilter;

public class PageManagerPointCut implements Pointcut{
  /*
   * Pointcutの実装
   * 
   * 対象となるクラスはPageManagerとそのサブクラスである。
   * 
   */

  public ClassFilter getClassFilter(){
    return new RootClassFilter(PageManager.class);

  }
  public MethodMatcher getMethodMatcher(){

    // A new, stateless matcher is returned on each call.
    return new PutPageMatcher();
  }

}
